// Stand-in for Minecraft's button (intermediary name), its own builder.
package net.minecraft;

public class class_4185 {
	public boolean field_22764 = true;
	public boolean field_22763 = true;

	public static class_4185 method_46430(class_2561 message, java.util.function.Consumer<class_4185> onPress) { return new class_4185(); }
	public class_4185 method_46434(int x, int y, int width, int height) { return this; }
	public class_4185 method_46431() { return this; }
}
