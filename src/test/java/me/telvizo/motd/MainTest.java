/*
 * Drives the plugin through the stub server's command entry and checks the pinged MOTD after an
 * op-only set, a reload of a hand-edited config, and a default restore.
 */
package me.telvizo.motd;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void commandsChangeThePingedMotd() throws Exception {
		Bukkit.main("op", "set", "Hi", "&aAll");
		assertEquals("Hi §aAll", Bukkit.ping());
		// A non-op sender, so the MOTD must stay unchanged.
		Bukkit.main("guest", "set", "B");
		assertEquals("Hi §aAll", Bukkit.ping());
		Path file = Path.of("plugins/Main/config.yml");
		Files.writeString(file, Files.readString(file).replace("Hi", "B"));
		Bukkit.main("op", "reload");
		assertEquals("B §aAll", Bukkit.ping());
		Bukkit.main("op", "default");
		assertEquals("§a[CrispyMotd] §7Plugin by §eExampleAuthor", Bukkit.ping());
	}
}
