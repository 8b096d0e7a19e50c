// Stand-in for Minecraft's draw context (intermediary name).
package net.minecraft;

public class class_332 {
}
