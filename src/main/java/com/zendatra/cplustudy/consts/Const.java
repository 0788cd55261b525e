/*
 * Holds string constants used as keys: four STDC series with five entries each, plus two
 * lower-case keys. In each STDC constant the value is the same text as the field name, for example
 * STDC02_03 holds "STDC02_03".
 */
package com.zendatra.cplustudy.consts;

public class Const {
	public final static String STDC01_01 = "STDC01_01";
	public final static String STDC01_02 = "STDC01_02";
	public final static String STDC01_03 = "STDC01_03";
	public final static String STDC01_04 = "STDC01_04";
	public final static String STDC01_05 = "STDC01_05";

	public final static String STDC02_01 = "STDC02_01";
	public final static String STDC02_02 = "STDC02_02";
	public final static String STDC02_03 = "STDC02_03";
	public final static String STDC02_04 = "STDC02_04";
	public final static String STDC02_05 = "STDC02_05";

	public final static String STDC03_01 = "STDC03_01";
	public final static String STDC03_02 = "STDC03_02";
	public final static String STDC03_03 = "STDC03_03";
	public final static String STDC03_04 = "STDC03_04";
	public final static String STDC03_05 = "STDC03_05";

	/**
	 * Unlike the STDC keys, this value is lower case and does not match its field name.
	 */
	public final static String OTHER = "other";

	public final static String STDC04_01="STDC04_01";
	public final static String STDC04_02="STDC04_02";
	public final static String STDC04_03="STDC04_03";
	public final static String STDC04_04="STDC04_04";
	public final static String STDC04_05="STDC04_05";

	public final static String INSTALL_DATE="install_date";

}
