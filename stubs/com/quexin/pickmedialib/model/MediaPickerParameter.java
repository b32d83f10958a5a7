// Stand-in for the media picker library com.quexin.pickmedialib (not served): what to pick, and
// the request code handed back with the result.
package com.quexin.pickmedialib.model;

public class MediaPickerParameter {
    private String type = "*/*";
    private int requestCode = -1;

    public MediaPickerParameter image() {
        type = "image/*";
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getType() {
        return type;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
