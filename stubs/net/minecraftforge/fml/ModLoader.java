// Stand-in for Forge: loads each mod on the classpath as Forge does. It reads the modId of each
// META-INF/mods.toml, constructs the @Mod class with that id from the same code location with a
// mod event bus, registers that location's @Mod.EventBusSubscriber classes, fills the registries,
// then posts the common setup and runs the work it queued.
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<Path> modRoots = new ArrayList<>();
	private static int setupWorkRun = -1;

	/**
	 * Loads the mods once; returns the code locations of the mods loaded.
	 */
	public static synchronized List<Path> loadMods() {
		if (setupWorkRun < 0) {
			try {
				load();
			} catch (Exception e) {
				throw new IllegalStateException("Loading the mods failed", e);
			}
		}
		return modRoots;
	}

	public static int setupWorkRun() {
		return setupWorkRun;
	}

	private static void load() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<IEventBus> buses = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path root = root(url.toURI());
			Matcher modId = MOD_ID.matcher(Files.readString(root.resolve("META-INF/mods.toml")));
			if (!modId.find())
				continue;
			modRoots.add(root);
			IEventBus bus = new EventBus();
			buses.add(bus);
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
			List<Class<?>> classes = classes(root, loader);
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId.group(1)))
					type.getConstructor().newInstance();
			}
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		FMLJavaModLoadingContext.set(null);
		for (IEventBus bus : buses)
			bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		for (IEventBus bus : buses)
			bus.post(new RegistryEvent.Register<>(ForgeRegistries.BIOMES));
		List<Runnable> work = new ArrayList<>();
		for (IEventBus bus : buses)
			bus.post(new FMLCommonSetupEvent(work::add));
		work.forEach(Runnable::run);
		setupWorkRun = work.size();
	}

	private static Path root(URI modsToml) throws Exception {
		if (modsToml.getScheme().equals("jar")) {
			try {
				FileSystems.newFileSystem(modsToml, Map.of());
			} catch (FileSystemAlreadyExistsException e) {
				// already open from an earlier look-up
			}
		}
		return Path.of(modsToml).getParent().getParent();
	}

	private static List<Class<?>> classes(Path root, ClassLoader loader) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.sorted().toList()) {
				String name = root.relativize(file).toString();
				if (name.endsWith(".class") && !name.contains("-"))
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
			}
		}
		return classes;
	}
}
