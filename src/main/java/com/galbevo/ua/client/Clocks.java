package com.galbevo.ua.client;

/**
 * The standard {@link Clock}s.
 */
final class Clocks {

	/**
	 * @return the clock of the system time
	 */
	static Clock system() {
		// Each call reads the system time anew; the clock keeps no state.
		return System::currentTimeMillis;
	}

	private Clocks() {
	}
}
