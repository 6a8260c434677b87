// Stand-in for the Bukkit API's Bukkit class: only the console sender that Main calls.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {

	private static final CommandSender console = message -> System.out.println(message);

	public static CommandSender getConsoleSender() {
		return console;
	}
}
