// Stand-in for MagicShow (com.zero.magicshow, not served): the filters offered.
package com.zero.magicshow.common.utils;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class Constants {
    public static final MagicFilterType[] FILTER_TYPES = MagicFilterType.values();
}
