package com.dalrefen.play.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 常量类
 * 
 */
public class PlayConstants {
	/**
	 * 字符编码
	 */
	public static final String characterEncoding = "UTF-8";

	/**
	 * 字符编码
	 */
	public final static Charset charset = StandardCharsets.UTF_8;

	/**
	 * 日期格式模版:YYYY-MM-DD
	 */
	public static final String date_formater_pattern = "yyyy-MM-dd";

	/**
	 * 日期时间格式模版:YYYY-MM-DD HH24:MI:SS
	 */
	public static final String datetime_formater_pattern = "yyyy-MM-dd HH:mm:ss";

}
