/*
 * Empty class with no fields or methods.
 */
package com.privomex.browser;

public class ShowCaseViewsManager {

}
