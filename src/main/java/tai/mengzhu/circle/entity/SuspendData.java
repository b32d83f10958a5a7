/*
 * Holds a display type and a TaibenModel payload, using Kotlin runtime classes for the parameter
 * null check and an empty Companion holder.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuspendData {

  public static final Companion Companion = new Companion(null);
  /**
   * Type constants; setShowType and the constructor accept any int without checking it against
   * them.
   */
  public static final int typeBig = 1;
  public static final int typeMin = 2;
  public static final int typeNone = 0;
  private TaibenModel data;
  private int showType;

  /**
   * Sets showType to typeNone and leaves data null, whereas the two-argument form throws if data
   * is null.
   */
  public SuspendData() {
    showType = typeNone;
  }

  public SuspendData(int showType, TaibenModel data) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.showType = showType;
    this.data = data;
  }

  public final TaibenModel getData() {
    return this.data;
  }

  public final int getShowType() {
    return this.showType;
  }

  /**
   * No null check here, so data can become null after construction even when the checking
   * constructor was used.
   */
  public final void setData(TaibenModel data) {
    this.data = data;
  }

  public final void setShowType(int showType) {
    this.showType = showType;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
