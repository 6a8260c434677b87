// Stand-in for PermissionsEx's permission manager: keeps all groups in
// plugins/PermissionsEx/permissions.yml under the working directory.
package ru.tehkode.permissions;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class PermissionManager {

	private final Path file = Paths.get("plugins", "PermissionsEx", "permissions.yml");
	private final Map<String, Object> root = new LinkedHashMap<>();
	private final Yaml yaml;

	public PermissionManager() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		yaml = new Yaml(options);
		if (Files.exists(file)) {
			try (Reader reader = Files.newBufferedReader(file)) {
				Map<String, Object> loaded = yaml.load(reader);
				if (loaded != null) {
					root.putAll(loaded);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public PermissionGroup getGroup(String name) {
		Map<String, Object> all = (Map<String, Object>) root.computeIfAbsent("groups", k -> new LinkedHashMap<>());
		Map<String, Object> data = (Map<String, Object>) all.get(name);
		if (data == null) {
			data = new LinkedHashMap<>();
			all.put(name, data);
			save();
		}
		return new PermissionGroup(this, data);
	}

	void save() {
		try {
			Files.createDirectories(file.getParent());
			try (Writer writer = Files.newBufferedWriter(file)) {
				yaml.dump(root, writer);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
