/*
 * Utility whose single method returns an empty string.
 */
package cn.taltatra.elearns;

public class BlankText {
	public static String empty() {
		return "";
	}
}
