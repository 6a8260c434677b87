/*
 * Runs Main's onEnable and onCommand directly against the stub Bukkit and PermissionsEx classes,
 * and checks their console output and the permissions.yml they write. enable() captures standard
 * output, where the stub console sender prints. groups() reads the file back with SnakeYAML, whose
 * maps keep the file's order. Tests that read the file call enable() first.
 */
package de.VALREDOR.Main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class MainTest {

	private static final Path FILE = Paths.get("plugins", "PermissionsEx", "permissions.yml");

	private final ByteArrayOutputStream console = new ByteArrayOutputStream();

	private String enable() {
		console.reset();
		PrintStream out = System.out;
		// Standard output goes to the buffer in UTF-8 so that § characters survive; the finally
		// block restores it even when onEnable throws.
		System.setOut(new PrintStream(console, true, StandardCharsets.UTF_8));
		try {
			new Main().onEnable();
		} finally {
			System.setOut(out);
		}
		return console.toString(StandardCharsets.UTF_8);
	}

	private Map<String, Map<String, Object>> groups() throws IOException {
		try (Reader reader = Files.newBufferedReader(FILE)) {
			return (Map<String, Map<String, Object>>) new Yaml().<Map<String, Object>>load(reader).get("groups");
		}
	}

	@Test
	public void enableWritesTheGroupsAndThenSaysSo() throws IOException {
		// Only the second run's output is checked, so the message must appear exactly once even
		// when the groups already exist.
		enable();
		assertEquals(Main.Prefix + "§aPermissions Loaded!\n", enable());
		Map<String, Map<String, Object>> groups = groups();
		assertEquals(List.of("default", "Premium", "YouTube", "Sup", "Mod", "Developer", "Admin", "Owner"),
				new ArrayList<>(groups.keySet()));
		assertEquals(List.of("ab.warns.*", "minecraft.command.tell", "minecraft.command.list", "-minecraft.command.*",
				"-bukkit.command.*"), groups.get("default").get("permissions"));
		assertEquals("ab.history", ((List<String>) groups.get("Sup").get("permissions")).get(13));
		assertEquals(99996, groups.get("Mod").get("rank"));
		assertEquals(Map.of("*", "§4Owner§8 |§4 "), groups.get("Owner").get("prefix"));
	}

	@Test
	public void permissionsCommandAnswersInAnyCase() {
		List<String> got = new ArrayList<>();
		// got::add serves as the CommandSender, and the mixed-case label must still match.
		assertTrue(new Main().onCommand(got::add, new Command("Permissions"), "pERMISSIONS", new String[0]));
		assertEquals(5, got.size());
		assertEquals(Main.Prefix + "§c§lCheck this: ", got.get(1));
		assertEquals(Main.Prefix + "§c§lhttp://www.server-forum.example/forum/", got.get(4));
		// An unknown command returns false and sends nothing.
		assertFalse(new Main().onCommand(got::add, new Command("help"), "help", new String[0]));
		assertEquals(5, got.size());
	}

	@Test
	public void rankSetupKeepsItsRules() throws IOException {
		enable();
		Map<String, Map<String, Object>> groups = groups();
		Set<Object> ranks = new HashSet<>();
		for (Map.Entry<String, Map<String, Object>> group : groups.entrySet()) {
			ranks.add(group.getValue().get("rank"));
			assertEquals(Set.of("*"), ((Map<String, Object>) group.getValue().get("prefix")).keySet());
			List<String> nodes = (List<String>) group.getValue().get("permissions");
			// A group may hold "*" only as its single node.
			assertEquals(nodes.contains("*"), nodes.equals(List.of("*")), group.getKey());
			// Every group without "*" blocks minecraft commands but still allows tell.
			assertEquals(!nodes.contains("*"),
					nodes.contains("-minecraft.command.*") && nodes.contains("minecraft.command.tell"), group.getKey());
			assertEquals(group.getKey().equals("Mod"), nodes.contains("SafeNoCheat.bypass"), group.getKey());
		}
		// Eight distinct values for the eight groups mean that no rank repeats.
		assertEquals(Set.of(1, 2, 3, 99995, 99996, 99997, 99998, 99999), ranks);
		List<String> mod = (List<String>) groups.get("Mod").get("permissions");
		assertTrue(mod.containsAll((List<String>) groups.get("Sup").get("permissions")));
	}

	@Test
	public void consoleStaysSilentWhenPermissionsExFails() throws IOException {
		Files.deleteIfExists(FILE);
		// A directory in place of the file makes any read or write of it fail, which the manager
		// reports as UncheckedIOException.
		Files.createDirectories(FILE);
		try {
			assertThrows(UncheckedIOException.class, this::enable);
			// enable() reset the buffer before running, so nothing may be printed before the
			// failure.
			assertEquals("", console.toString(StandardCharsets.UTF_8));
		} finally {
			// The empty directory is removed so that later runs can write the file again.
			Files.delete(FILE);
		}
	}
}
