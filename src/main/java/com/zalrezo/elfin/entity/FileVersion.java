package com.zalrezo.elfin.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 脚本文件版本信息
 */
public class FileVersion implements Parcelable {
	/** 版本号 */
	private String version;

	public FileVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(version);
	}

	public static final Parcelable.Creator<FileVersion> CREATOR = new Parcelable.Creator<FileVersion>() {
		@Override
		public FileVersion createFromParcel(Parcel source) {
			return new FileVersion(source.readString());
		}

		@Override
		public FileVersion[] newArray(int size) {
			return new FileVersion[size];
		}
	};
}
