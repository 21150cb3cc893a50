/*
 * Spring injects upload.path into a static field through the instance setter, so getFileAddres
 * works only once this component exists; every call creates the directory if absent.
 */
package com.syravan.utils;

import java.io.File;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 读取配置项
 */
@Component
public class ReadApplicationUntil {

	private static String fileAddres;

	@Value("${upload.path}")
	public void setFileAddres(String fileAddres) {
		ReadApplicationUntil.fileAddres = fileAddres;
	}

	/**
	 * 上传文件的目录（绝对路径，以分隔符结尾），不存在时创建
	 */
	public static String getFileAddres() {
		File dir = new File(fileAddres);
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}
}
