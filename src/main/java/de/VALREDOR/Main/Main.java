/*
 * Sets up PermissionsEx groups from code. When the plugin is enabled, it writes permission nodes,
 * a rank and a coloured prefix into eight fixed groups, then reports to the console. It also
 * answers one command with a few chat lines. Both paths build their text from the shared colour
 * prefix. The group writes run inside onEnable, so they rely on the PermissionsEx manager being
 * reachable at that point.
 */
package de.VALREDOR.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Main extends JavaPlugin {
	
	
	/**
	 * Public static and not final, so any code may change it. It starts with § formatting codes
	 * (red, bold, reset, dark gray bold), and every message below is built as Prefix plus its own
	 * text.
	 */
	public static String Prefix = "§c§lPex Settings§r§8§l>> ";

	@Override
	public void onEnable() {
		PEX();
		// Runs only after PEX() returns, so if any group write throws, the exception leaves
		// onEnable before this console line is sent.
		Bukkit.getConsoleSender().sendMessage(Prefix+"§aPermissions Loaded!");
	}

	/**
	 * Bukkit calls this for the commands routed to this plugin. The args array is never read, so
	 * any extra arguments are ignored.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Compares against the command's registered name without regard to case, so the label or
		// alias the sender typed makes no difference here.
		if (cmd.getName().equalsIgnoreCase("Permissions")) {
			// These lines go only to the sender who ran the command, whether that is a player or
			// the console.
			sender.sendMessage(Prefix+"§c§lThanks for Download my Plugin on Spigot. :D");
			sender.sendMessage(Prefix+"§c§lCheck this: ");
			sender.sendMessage(Prefix+"§c§lhttp://www.YouTube.com/examplechannelone");
			sender.sendMessage(Prefix+"§c§lhttp://www.YouTube.com/examplechanneltwo");
			sender.sendMessage(Prefix+"§c§lhttp://www.server-forum.example/forum/");
			// Returning true tells Bukkit the command was handled, so no usage text is shown.
			return true;
		}
		// Any other command routed here returns false, which makes Bukkit send the usage message
		// configured for that command.
		return false;
	}
	/**
	 * Writes the whole group layout in one pass. Each line fetches the manager and looks the group
	 * up by name again, so renaming a group means editing every line of its block. Groups are
	 * written in rising rank value: default 1, Premium 2, YouTube 3, then Sup 99995 up to Owner
	 * 99999.
	 */
	public void PEX() {
		PermissionsEx.getPermissionManager().getGroup("default").addPermission("ab.warns.*");
		PermissionsEx.getPermissionManager().getGroup("default").addPermission("minecraft.command.tell");
		PermissionsEx.getPermissionManager().getGroup("default").addPermission("minecraft.command.list");
		// Nodes that start with a minus are PermissionsEx negations, here of the whole vanilla and
		// Bukkit command trees. The tell and list commands are granted explicitly just above.
		PermissionsEx.getPermissionManager().getGroup("default").addPermission("-minecraft.command.*");
		PermissionsEx.getPermissionManager().getGroup("default").addPermission("-bukkit.command.*");
		PermissionsEx.getPermissionManager().getGroup("default").setRank(1);
		// The second argument is "*" for every group in this method. In the prefix, the § codes
		// give gray for the label, dark gray for the bar, and gray again at the end so the text
		// that follows keeps the group colour.
		PermissionsEx.getPermissionManager().getGroup("default").setPrefix("§7Player §8 |§7 ", "*");

		// Premium and YouTube get exactly the same five nodes as default; only their rank and
		// prefix colour differ.
		PermissionsEx.getPermissionManager().getGroup("Premium").addPermission("ab.warns.*");
		PermissionsEx.getPermissionManager().getGroup("Premium").addPermission("minecraft.command.tell");
		PermissionsEx.getPermissionManager().getGroup("Premium").addPermission("minecraft.command.list");
		PermissionsEx.getPermissionManager().getGroup("Premium").addPermission("-minecraft.command.*");
		PermissionsEx.getPermissionManager().getGroup("Premium").addPermission("-bukkit.command.*");
		PermissionsEx.getPermissionManager().getGroup("Premium").setRank(2);
		PermissionsEx.getPermissionManager().getGroup("Premium").setPrefix("§6Premium §8 |§6 ", "*");

		PermissionsEx.getPermissionManager().getGroup("YouTube").addPermission("ab.warns.*");
		PermissionsEx.getPermissionManager().getGroup("YouTube").addPermission("minecraft.command.tell");
		PermissionsEx.getPermissionManager().getGroup("YouTube").addPermission("minecraft.command.list");
		PermissionsEx.getPermissionManager().getGroup("YouTube").addPermission("-minecraft.command.*");
		PermissionsEx.getPermissionManager().getGroup("YouTube").addPermission("-bukkit.command.*");
		PermissionsEx.getPermissionManager().getGroup("YouTube").setRank(3);
		PermissionsEx.getPermissionManager().getGroup("YouTube").setPrefix("§5YouTube §8 |§5 ", "*");

		// Sup keeps the five base nodes and adds kick, mute, tempmute, warn, tempwarn, check and
		// history nodes from the same "ab." family.
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("ab.warns.*");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("minecraft.command.tell");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("minecraft.command.list");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("-minecraft.command.*");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("-bukkit.command.*");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("ab.kick.use");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("ab.kick.exempt");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("ab.kick.notify");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("ab.mute.*");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("ab.tempmute.*");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("ab.warn.*");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("ab.tempwarn.*");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("ab.check.*");
		PermissionsEx.getPermissionManager().getGroup("Sup").addPermission("ab.history");
		PermissionsEx.getPermissionManager().getGroup("Sup").setRank(99995);
		PermissionsEx.getPermissionManager().getGroup("Sup").setPrefix("§aSup§8 |§a ", "*");

		// Mod holds every node Sup has, plus ban, IP-ban, undo, reason-change and banlist nodes,
		// and nodes under the nocheatplus and SafeNoCheat trees.
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("nocheatplus.command.commands");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("nocheatplus.checks");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("nocheatplus.shortcut.bypass");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.warns.*");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("minecraft.command.tell");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("minecraft.command.list");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("-minecraft.command.*");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("-bukkit.command.*");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.kick.use");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.kick.exempt");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.kick.notify");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.ban.temp");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.ban.perma");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.ban.exempt");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.ban.notify");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.ban.undo");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.tempban.exempt");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.tempban.notify");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.ipban.perma");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.ipban.temp");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.ipban.exempt");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.ipban.notify");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.tempipban.exempt");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.tempipban.notify");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.mute.*");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.tempmute.*");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.warn.*");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.tempwarn.*");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.all.undo");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.check.*");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.changeReason");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.banlist");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("ab.history");
		PermissionsEx.getPermissionManager().getGroup("Mod").addPermission("SafeNoCheat.bypass");
		PermissionsEx.getPermissionManager().getGroup("Mod").setRank(99996);
		PermissionsEx.getPermissionManager().getGroup("Mod").setPrefix("§cMod§8 |§c ", "*");

		// Developer, Admin and Owner each receive only the "*" node, so they differ from one
		// another only in rank and prefix.
		PermissionsEx.getPermissionManager().getGroup("Developer").addPermission("*");
		PermissionsEx.getPermissionManager().getGroup("Developer").setRank(99997);
		PermissionsEx.getPermissionManager().getGroup("Developer").setPrefix("§bDev§8 |§b ", "*");

		PermissionsEx.getPermissionManager().getGroup("Admin").addPermission("*");
		PermissionsEx.getPermissionManager().getGroup("Admin").setRank(99998);
		PermissionsEx.getPermissionManager().getGroup("Admin").setPrefix("§cAdmin§8 |§c ", "*");

		PermissionsEx.getPermissionManager().getGroup("Owner").addPermission("*");
		PermissionsEx.getPermissionManager().getGroup("Owner").setRank(99999);
		PermissionsEx.getPermissionManager().getGroup("Owner").setPrefix("§4Owner§8 |§4 ", "*");

	}
}
