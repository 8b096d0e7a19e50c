/*
 * Fabric entry point for the mod; on initialization it writes a single info line to a logger named
 * after MOD_ID, which client classes also use.
 */
package io.github.DrateRia.instaload;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstaLoad implements ModInitializer {

	public static final String MOD_ID = "instaload";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("InstaLoad enabled: fast spawn-region prep and loading screen bypass are active.");
	}
}
