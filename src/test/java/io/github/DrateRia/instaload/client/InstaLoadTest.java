/*
 * Plays the stubbed game session once before all tests, capturing everything it prints, and checks
 * the mod by that text. The text covers entrypoint order, the screen left open on joining, the
 * reconfiguration screen's flags, textures and draw calls, when the disconnect button starts
 * working, and the release of the texture on closing. The last test instead builds a second
 * client, which the static accessor then returns, and renders a fresh reconfiguration screen on
 * it.
 */
package io.github.DrateRia.instaload.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class InstaLoadTest {
	private static String start;

	// The mod is checked on what the start prints.
	@BeforeAll
	static void runTheStart() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		PrintStream stderr = System.err;
		System.setOut(new PrintStream(out, true));
		// Error output goes into the same capture, so lines written to either stream end up in
		// start.
		System.setErr(System.out);
		Main.main(null);
		System.setOut(stdout);
		System.setErr(stderr);
		start = out.toString();
	}

	private static List<String> reconfigureAndRender(Minecraft minecraft) {
		// method_52798 opens its screen on whichever client was constructed last, not on the
		// argument, so callers must pass the newest client.
		minecraft.getConnection().method_52798();
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		minecraft.field_1755.method_25394(graphics, 0, 0, 0.0F);
		return graphics.drawn;
	}

	@Test
	void startCallsTheMainThenTheClientEntrypoint() {
		// (?s) lets .* run across line breaks, so the three markers only have to appear in this
		// order.
		assertTrue(start.matches("(?s).*main entrypoint .* InstaLoad enabled: .*client entrypoint io.github.DrateRia.instaload.client.InstaLoadClient\n.*"));
	}

	@Test
	void joiningALevelOpensNoLoadingScreen() {
		assertTrue(start.contains("open screen: null\n"));
	}

	@Test
	void reconfigurationShowsTheTopLevelScreenOverTheFrozenFrame() {
		// FF7FBFFF is the fog color at full alpha: 0.5×255 truncates to 7F, 0.75×255 to BF and 1.0
		// gives FF. A v range running from 1.0 to 0.0 draws the frame flipped vertically.
		assertTrue(start.contains("open screen: " + InstaLoadReconfigurationScreen.class.getName() + ", pauses: false, closes on Esc: false, "
			+ "textures: {instaload:captured_frame=FF3A7D2C...}, drawn: [fill 0 0 854 480 FF7FBFFF, blit instaload:captured_frame 0 0 854 480 u 0.0-1.0 v 1.0-0.0, fill 0 0 854 480 20000000]\n"));
	}

	@Test
	void disconnectButtonWorksOnlyAfter600TicksOfTheKeptConnection() {
		// The click at 427, 260 must miss on tick 599 and press on tick 600, and the connection
		// must count 600 ticks even though Main ticks the screen 601 times.
		assertTrue(start.contains("Tick 599; mouse grabbed: true, click pressed: false\nTick 600; mouse grabbed: false, click pressed: true\n"
			+ "Connection ticks: 600, reason: disconnect.disconnected, handled: true\n"));
	}

	@Test
	void removingTheScreenReleasesTheCapture() {
		assertTrue(start.contains("Screen closed; textures: {}\n"));
	}

	@Test
	void withoutFogTheBackdropIsOpaqueBlackAndWithoutAFrameItIsTheDefault() throws Exception {
		Minecraft minecraft = new Minecraft();
		// This client's camera state has no fog data, because Main set fog only on the first
		// client.
		assertEquals("fill 0 0 854 480 FF000000", reconfigureAndRender(minecraft).get(0));
		minecraft.method_1507(null);
		// With no color texture left, the expected draw is only the default background.
		minecraft.getMainRenderTarget().colorTexture = null;
		assertEquals(List.of("default"), reconfigureAndRender(minecraft));
	}
}
