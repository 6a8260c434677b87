// Stand-in for a Minecraft server: loads a plug-in jar through its plugin.yml, enables it and
// hands it the commands typed on the console (standard input) until the input ends.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				StandInServer.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.onEnable();
		@SuppressWarnings("unchecked")
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
			// Aliases are not matched here, unlike in Bukkit.
			String name = commands.keySet().stream().filter(label::equalsIgnoreCase).findFirst().orElse(null);
			if (name == null) {
				System.out.println("Unknown command: " + label);
			} else {
				// Its result is ignored, whereas Bukkit sends the command's usage message when it
				// is false.
				plugin.onCommand(Bukkit.getConsoleSender(), new Command(name), label,
						Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
