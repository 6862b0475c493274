package com.zalrezo.elfin.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 脚本类
 */
public class MQScript implements Parcelable {
	/** 脚本名称 */
	private String name;
	/** 脚本Id */
	private String id;
	/** 更新方式 */
	private int changeFileList;
	/** 所需最佳分辩率 */
	private BestResolution bestResolution;
	/** 脚本描述 */
	private String description;
	/** 文件版本信息 */
	private FileVersion fileVersion;
	/** 文件大小 */
	private String size;
	/** LC文件路径 */
	private String lcFilePath;
	/** .prop文件路径 */
	private String propFilePath;
	/** .atc文件路径 */
	private String atcFilePath;
	/** .ui文件路径 */
	private String uiFilePath;
	/** 脚本状态 : 0 空闲状态 */
	public static final int SCRIPT_STATE_FREE = 0;
	/** 脚本状态 : 1 读取状态 */
	public static final int SCRIPT_STATE_LOAD = 1;
	/** 脚本状态 : 2 运行状态 */
	public static final int SCRIPT_STATE_RUNNING = 2;

	public MQScript() {
		super();
	}

	public MQScript(String name, String id, int changeFileList,
			BestResolution bestResolution, String description,
			FileVersion fileVersion) {
		super();
		this.name = name;
		this.id = id;
		this.changeFileList = changeFileList;
		this.bestResolution = bestResolution;
		this.description = description;
		this.fileVersion = fileVersion;
	}

	public MQScript(String name, String id, int changeFileList,
			BestResolution bestResolution, String description,
			FileVersion fileVersion, String size, String lcFilePath,
			String propFilePath, String atcFilePath) {
		super();
		this.name = name;
		this.id = id;
		this.changeFileList = changeFileList;
		this.bestResolution = bestResolution;
		this.description = description;
		this.fileVersion = fileVersion;
		this.size = size;
		this.lcFilePath = lcFilePath;
		this.propFilePath = propFilePath;
		this.atcFilePath = atcFilePath;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getChangeFileList() {
		return changeFileList;
	}

	public void setChangeFileList(int changeFileList) {
		this.changeFileList = changeFileList;
	}

	public BestResolution getBestResolution() {
		return bestResolution;
	}

	public void setBestResolution(BestResolution bestResolution) {
		this.bestResolution = bestResolution;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public FileVersion getFileVersion() {
		return fileVersion;
	}

	public void setFileVersion(FileVersion fileVersion) {
		this.fileVersion = fileVersion;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getLcFilePath() {
		return lcFilePath;
	}

	public void setLcFilePath(String lcFilePath) {
		this.lcFilePath = lcFilePath;
	}

	public String getPropFilePath() {
		return propFilePath;
	}

	public void setPropFilePath(String propFilePath) {
		this.propFilePath = propFilePath;
	}

	public String getAtcFilePath() {
		return atcFilePath;
	}

	public void setAtcFilePath(String atcFilePath) {
		this.atcFilePath = atcFilePath;
	}
	
	public String getUIFilePath() {
		return uiFilePath;
	}

	public void setUIFilePath(String uiFilePath) {
		this.uiFilePath = uiFilePath;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(id);
		dest.writeInt(changeFileList);
		dest.writeParcelable(bestResolution, flags);
		dest.writeString(description);
		dest.writeParcelable(fileVersion, flags);
		dest.writeString(size);
		dest.writeString(lcFilePath);
		dest.writeString(propFilePath);
		dest.writeString(atcFilePath);
		dest.writeString(uiFilePath);
	}

	public static final Parcelable.Creator<MQScript> CREATOR = new Parcelable.Creator<MQScript>() {
		@Override
		public MQScript createFromParcel(Parcel source) {
			return new MQScript(source);
		}

		@Override
		public MQScript[] newArray(int size) {
			return new MQScript[size];
		}
	};

	private MQScript(Parcel in) {
		name = in.readString();
		id = in.readString();
		changeFileList = in.readInt();
		bestResolution = in.readParcelable(BestResolution.class
				.getClassLoader());
		description = in.readString();
		fileVersion = in.readParcelable(FileVersion.class.getClassLoader());
		size = in.readString();
		lcFilePath = in.readString();
		propFilePath = in.readString();
		atcFilePath = in.readString();
		uiFilePath = in.readString();
	}
}
