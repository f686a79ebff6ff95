/*
 * Static one-shot flag: setClearHistory arms it, and getClearHistory reports it once and then
 * resets it.
 */
package com.privomex.browser;

public class SettingsController {
	
	static boolean clearHistory = false;
	
	public static void setClearHistory(boolean choice){
		clearHistory = choice;
	}
	
	/**
	 * After setClearHistory(true), the first call returns true and the second returns false.
	 */
	public static boolean getClearHistory(){
		boolean tempHis = clearHistory;
		if (clearHistory)clearHistory = false;
		return tempHis;
	}

}
