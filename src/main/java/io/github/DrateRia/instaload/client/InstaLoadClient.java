/*
 * Client-side Fabric entry point whose initializer does no work.
 */
package io.github.DrateRia.instaload.client;

import net.fabricmc.api.ClientModInitializer;

public class InstaLoadClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
