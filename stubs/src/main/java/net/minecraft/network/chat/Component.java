// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

/**
 * Each factory call builds a new component.
 */
public class Component extends net.minecraft.class_2561 {
	private Component(String key) { super(key); }

	public static Component empty() { return new Component(""); }
	public static Component translatable(String key) { return new Component(key); }
}
