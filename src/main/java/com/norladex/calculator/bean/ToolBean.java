/*
 * Holds a converter's icon resource, title and type and makes them Parcelable, so a tool can be
 * put into an Intent or Bundle and rebuilt on the other side.
 */
package com.norladex.calculator.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One converter in the tools grid: its icon, title and conversion type.
 */
public class ToolBean implements Parcelable {
    private final int image;
    private final String title;
    private final int type;

    public ToolBean(int image, String title, int type) {
        this.image = image;
        this.title = title;
        this.type = type;
    }

    /**
     * Reads the fields in the order writeToParcel writes them (int, String, int); changing one
     * side without the other misreads every later field.
     */
    protected ToolBean(Parcel in) {
        image = in.readInt();
        title = in.readString();
        type = in.readInt();
    }

    public static final Creator<ToolBean> CREATOR = new Creator<ToolBean>() {
        @Override
        public ToolBean createFromParcel(Parcel in) {
            return new ToolBean(in);
        }

        @Override
        public ToolBean[] newArray(int size) {
            return new ToolBean[size];
        }
    };

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(image);
        dest.writeString(title);
        dest.writeInt(type);
    }
}
