/*
 * Immutable event pairing a type code, REFERRER or CID, with its string value; both are posted on
 * the EventBus default bus.
 */
package com.privomex.browser;

public class SharedPrefsEvent {
	public static final int REFERRER = 8888;
	public static final int CID = 999;
	public final int type;
	public final String value;
	
	public SharedPrefsEvent(int type, String value) {
		this.type = type;
		this.value = value;
	}
}
