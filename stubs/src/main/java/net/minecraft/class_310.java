// Stand-in for Minecraft's client (intermediary name).
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	public class_437 field_1755;
	private final class_634 connection = new net.minecraft.client.multiplayer.ClientPacketListener();

	protected class_310() { instance = this; }

	public static class_310 method_1551() { return instance; }
	public class_634 method_1562() { return connection; }

	public void method_1507(class_437 screen) {
		if (field_1755 != null) {
			field_1755.method_25432();
		}
		field_1755 = screen;
		if (screen != null) {
			screen.field_22787 = this;
			screen.field_22789 = 854;
			screen.field_22790 = 480;
			screen.method_25426();
		}
	}

	// No level to clear: it only shows the screen.
	public void method_52703(class_437 screen) { method_1507(screen); }
}
