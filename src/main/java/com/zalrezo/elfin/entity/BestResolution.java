package com.zalrezo.elfin.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 脚本所需的最佳分辨率
 */
public class BestResolution implements Parcelable {
	/** 宽 */
	private int width;
	/** 高 */
	private int height;

	public BestResolution(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(width);
		dest.writeInt(height);
	}

	public static final Parcelable.Creator<BestResolution> CREATOR = new Parcelable.Creator<BestResolution>() {
		@Override
		public BestResolution createFromParcel(Parcel source) {
			return new BestResolution(source.readInt(), source.readInt());
		}

		@Override
		public BestResolution[] newArray(int size) {
			return new BestResolution[size];
		}
	};
}
