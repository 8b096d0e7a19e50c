/*
 * Client-side mixin that changes which screens class_634 opens in two of its methods. In
 * method_52798 the requested screen is replaced with a new InstaLoadReconfigurationScreen from the
 * client package. In method_54133 both screen calls become method_1507(null), and a tail hook
 * clears any screen still set when the method returns. The nested screen keeps the connection
 * ticking, draws nothing, and reveals a disconnect button only after a fixed tick count. Every
 * injector uses require = 0, so a missing target leaves that method untouched instead of failing.
 */
package io.github.DrateRia.instaload.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin {

	@Redirect(
		method = "method_52798",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_310;method_52703(Lnet/minecraft/class_437;)V"
		),
		require = 0
	)
	private void instaload$hideReconfiguringScreen(class_310 client, class_437 reconfiguringScreen) {
		// The screen passed in is discarded and the frozen-frame replacement is shown instead.
		client.method_52703(new io.github.DrateRia.instaload.client.InstaLoadReconfigurationScreen());
	}

	@Redirect(
		method = "method_54133",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_310;method_1507(Lnet/minecraft/class_437;)V"
		),
		require = 0
	)
	private void instaload$skipSetScreen(class_310 client, class_437 screen) {
		// The screen argument is ignored; null is passed whatever method_54133 asked for.
		client.method_1507(null);
	}

	@Redirect(
		method = "method_54133",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_310;method_29970(Lnet/minecraft/class_437;)V"
		),
		require = 0
	)
	private void instaload$skipSetScreenAndRender(class_310 client, class_437 screen) {
		// Both the method and the argument change here: method_29970 is never reached from this
		// call site, and method_1507 gets null as in the redirect above.
		client.method_1507(null);
	}

	@Inject(
		method = "method_54133",
		at = @At("TAIL"),
		require = 0
	)
	private void instaload$hideWorldLoadingScreen(CallbackInfo ci) {
		// The callback receives only CallbackInfo, so the client comes from the static
		// method_1551.
		class_310 client = class_310.method_1551();
		// Clears a screen still held in field_1755 when method_54133 returns normally; the null
		// check skips a redundant call.
		if (client.field_1755 != null) {
			client.method_1507(null);
		}
	}

	@Environment(EnvType.CLIENT)
	private static final class InstaLoadReconfigurationScreen extends class_437 {
		/**
		 * Counted in calls to method_25393: the button appears on the 600th call, when ticks goes
		 * from 599 to 600.
		 */
		private static final int DISCONNECT_BUTTON_DELAY_TICKS = 600;

		private class_4185 disconnectButton;
		/**
		 * Never reset, so a rebuilt button starts hidden and is revealed on the next tick once 600
		 * has been reached.
		 */
		private int ticks;

		private InstaLoadReconfigurationScreen() {
			super(class_2561.method_43473());
		}

		@Override
		protected void method_25426() {
			// The button is 200 wide at width/2 - 100, so it is centred: for width 854 it spans
			// 327 to 527. With no handler, a click does nothing.
			this.disconnectButton = class_4185.method_46430(class_2561.method_43471("menu.disconnect"), button -> {
				class_634 handler = this.field_22787.method_1562();
				if (handler != null) {
					handler.method_48296().method_10747(class_2561.method_43471("disconnect.disconnected"));
				}
			}).method_46434(this.field_22789 / 2 - 100, this.field_22790 / 2 + 10, 200, 20).method_46431();
			// Hidden until the delay has passed
			this.disconnectButton.field_22764 = false;
			// Both flags are cleared so the button can neither be seen nor clicked; method_25393
			// sets both back together.
			this.disconnectButton.field_22763 = false;
			this.method_37063(this.disconnectButton);
		}

		@Override
		public void method_25393() {
			// Keep the connection ticking while this screen is open
			class_634 handler = this.field_22787.method_1562();
			// Without a handler nothing is ticked, but the counter below still advances.
			if (handler != null) {
				// Exactly one of the two calls runs each tick, chosen by method_10758.
				if (handler.method_48296().method_10758()) {
					handler.method_48296().method_10754();
				} else {
					handler.method_48296().method_10768();
				}
			}

			this.ticks++;
			// Ticks before method_25426 has built the button still count toward the delay.
			if (this.disconnectButton != null && this.ticks >= DISCONNECT_BUTTON_DELAY_TICKS) {
				this.disconnectButton.field_22764 = true;
				this.disconnectButton.field_22763 = true;
			}
		}

		/**
		 * Left empty so the superclass drawing is skipped.
		 */
		@Override
		public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		}

		@Override
		public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
			// Draw nothing until the disconnect button is shown
			if (this.disconnectButton != null && this.disconnectButton.field_22764) {
				super.method_25394(context, mouseX, mouseY, delta);
			}
		}

		@Override
		public boolean method_25421() {
			return false;
		}

		@Override
		public boolean method_25422() {
			return false;
		}
	}
}
