/*
 * Holds the server's base endpoint address as a constant.
 */
package com.elrezo.medicalchat.domain.util;

public class Urls {

	public final static String URL_BASE = "https://api.example:8089/FarmStayHandler.ashx";


}
