// Stand-in for Minecraft's packet listener (intermediary name).
package net.minecraft;

public class class_634 {
	private final Connection connection = new Connection();

	public Connection method_48296() { return connection; }

	public void method_52798() { class_310.method_1551().method_52703(new class_437(class_2561.method_43471("connect.reconfiguring"))); }

	public void method_54133() { class_310.method_1551().method_1507(new class_437(class_2561.method_43471("connect.joining"))); }

	// The connection, under both names.
	public static class Connection {
		public boolean connected = true;
		public boolean disconnectionHandled;
		public int ticks;
		public class_2561 disconnectReason;

		/**
		 * Only records the reason here; Minecraft's connection also closes its channel.
		 */
		public void method_10747(class_2561 reason) {
			connected = false;
			disconnectReason = reason;
		}

		public boolean method_10758() { return connected; }
		public void method_10754() { ticks++; }
		public void method_10768() { disconnectionHandled = true; }
		public void disconnect(class_2561 reason) { method_10747(reason); }
		public boolean isConnected() { return connected; }
		/**
		 * Only counts calls here; Minecraft's connection also ticks its packet listener.
		 */
		public void tick() { ticks++; }
		public void handleDisconnection() { disconnectionHandled = true; }
	}
}
