// Stand-in for Minecraft's text component (intermediary name).
package net.minecraft;

public class class_2561 {
	private final String key;

	protected class_2561(String key) { this.key = key; }

	public static class_2561 method_43473() { return new class_2561(""); }
	public static class_2561 method_43471(String key) { return new class_2561(key); }
	/**
	 * Bare key here, unlike Minecraft's text.
	 */
	@Override public String toString() { return key; }
}
