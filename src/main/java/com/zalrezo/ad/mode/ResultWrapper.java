package com.zalrezo.ad.mode;

/**
 * 服务器返回结果的包装类
 */
public class ResultWrapper<T> {
	/** 返回数据 */
	private T data;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
