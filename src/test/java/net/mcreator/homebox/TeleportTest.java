/*
 * Runs each of the ten homebox items, one case per Homebox row, on a fresh server and joined
 * player, and checks where the entity lands, what its persistent data holds, its effects and the
 * packets sent. A use outside the item's dimension saves the position as Left X, Y, Z with a
 * LeftDim index and moves in. A use inside the dimension moves back to the Left position in the
 * level LeftDim picks.
 */
package net.mcreator.homebox;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each item is taken from the registry of the loaded mod and used as the console uses it.
 */
class TeleportTest {
	/**
	 * An item, its dimension, the prefix of the spot it saves there, and the height and effect
	 * ticks of a first trip in (0 ticks: no effect).
	 */
	record Homebox(String item, String dimension, String spot, double y, int ticks) {
		/**
		 * The stub ResourceKey keeps one instance per registry and location, so assertSame can
		 * compare this key.
		 */
		ResourceKey<Level> key() {
			return ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(dimension));
		}
	}

	/**
	 * Snowy and rainbow go in at height 256 with 480 ticks; the nether row's 0 ticks means its
	 * trip in gives no effect.
	 */
	static List<Homebox> homeboxes() {
		return List.of(new Homebox("home_teleporter", "homebox:home", "Home", 128, 240),
				new Homebox("taiga_homebox", "homebox:home_taiga", "Taiga", 128, 240),
				new Homebox("jungle_homebox", "homebox:home_jungle", "Jungle", 128, 240),
				new Homebox("savanna_homebox", "homebox:home_savanna", "Savanna", 128, 240),
				new Homebox("desert_homebox", "homebox:home_desert", "Desert", 128, 240),
				new Homebox("snowy_homebox", "homebox:home_snowy", "Snowy", 256, 480),
				new Homebox("ocean_homebox", "homebox:home_ocean", "Ocean", 128, 240),
				new Homebox("mushroom_homebox", "homebox:home_mushroom", "Mush", 128, 240),
				new Homebox("rainbow_homebox", "homebox:home_rainbow", "Rainbow", 256, 480),
				new Homebox("nether_homebox", "homebox:home_nether", "Neth", 128, 0));
	}

	private MinecraftServer server;
	private ServerPlayer player;

	@BeforeEach
	void start() throws IOException {
		server = new MinecraftServer(ModLoader.loadMods());
		player = server.join(Map.of());
	}

	/**
	 * Puts a stack in the main hand, then calls the item's use method with the level the player is
	 * in now.
	 */
	private static void use(Player player, Homebox homebox) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("homebox", homebox.item()));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
		item.m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
	}

	private static void assertAt(Entity entity, ResourceKey<Level> level, double x, double y, double z) {
		assertSame(level, entity.f_19853_.m_46472_());
		assertEquals(List.of(x, y, z), List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
	}

	private static void assertSaved(Entity entity, String prefix, double x, double y, double z) {
		// A key never stored reads as 0 from the stub tag, so a saved 0 and a missing value look
		// alike here.
		List<Double> saved = List.of(entity.getPersistentData().m_128459_(prefix + "X"), entity.getPersistentData().m_128459_(prefix + "Y"),
				entity.getPersistentData().m_128459_(prefix + "Z"));
		assertEquals(List.of(x, y, z), saved);
	}

	private static void assertEffect(LivingEntity entity, int ticks) {
		// Exactly one effect, with these ticks, amplifier 0 and both flags false, or none at all
		// when ticks is 0.
		assertEquals(ticks == 0 ? List.of() : List.of(new MobEffectInstance(MobEffects.f_19591_, ticks, 0, false, false)),
				List.copyOf(entity.m_21220_()));
	}

	private void putLeft(double x, double y, double z, double dim) {
		player.getPersistentData().m_128347_("LeftX", x);
		player.getPersistentData().m_128347_("LeftY", y);
		player.getPersistentData().m_128347_("LeftZ", z);
		player.getPersistentData().m_128347_("LeftDim", dim);
	}

	@ParameterizedTest
	@MethodSource("homeboxes")
	void aFirstUseGoesHomeAndASecondComesBack(Homebox homebox) {
		// From (12, 70, -8) in the join level f_46428_, with no spot saved, the first use lands at
		// (0, y, 0); the second returns here and saves (0, y, 0) as the spot.
		player.m_6021_(12, 70, -8);
		use(player, homebox);
		assertAt(player, homebox.key(), 0, homebox.y(), 0);
		use(player, homebox);
		assertAt(player, Level.f_46428_, 12, 70, -8);
		assertSaved(player, homebox.spot(), 0, homebox.y(), 0);
	}

	@ParameterizedTest
	@MethodSource("homeboxes")
	void theWayInUsesTheSavedSpotOrAFixedHeight(Homebox homebox) throws IOException {
		for (ResourceKey<Level> from : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) {
			start();
			player.m_8999_(server.m_129880_(from), 1, 2, 3, 0, 0);
			// Only X and Z of the spot exist, so the fixed height and effect apply: the player
			// lands at (40, y, -40).
			player.getPersistentData().m_128347_(homebox.spot() + "X", 40);
			player.getPersistentData().m_128347_(homebox.spot() + "Z", -40);
			use(player, homebox);
			assertAt(player, homebox.key(), 40, homebox.y(), -40);
			assertEffect(player, homebox.ticks());
			assertSaved(player, "Left", 1, 2, 3);
			// LeftDim holds the source level's index in this list: 0, 1 or 2.
			assertEquals(List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_).indexOf(from), player.getPersistentData().m_128459_("LeftDim"));

			start();
			player.m_8999_(server.m_129880_(from), 1, 2, 3, 0, 0);
			player.getPersistentData().m_128347_(homebox.spot() + "X", 40);
			// With Y stored, even -20, it is used as is and no effect is given.
			player.getPersistentData().m_128347_(homebox.spot() + "Y", -20);
			player.getPersistentData().m_128347_(homebox.spot() + "Z", -40);
			use(player, homebox);
			assertAt(player, homebox.key(), 40, -20, -40);
			assertEffect(player, 0);
		}
	}

	@ParameterizedTest
	@MethodSource("homeboxes")
	void theWayBackFollowsLeftDim(Homebox homebox) throws IOException {
		List<ResourceKey<Level>> left = List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_);
		for (int dim = 0; dim < 3; dim++) {
			start();
			player.m_8999_(server.m_129880_(homebox.key()), 5, 80, 6, 0, 0);
			// With LeftY stored, the trip back lands exactly at the Left position in the level
			// LeftDim picks, saves the current place as the spot and gives no effect.
			putLeft(100, -30, -100, dim);
			use(player, homebox);
			assertAt(player, left.get(dim), 100, -30, -100);
			assertSaved(player, homebox.spot(), 5, 80, 6);
			assertEffect(player, 0);

			start();
			player.m_8999_(server.m_129880_(homebox.key()), 5, 80, 6, 0, 0);
			// Without LeftY every item comes back at height 256 with 480 ticks, even those that go
			// in at 128.
			player.getPersistentData().m_128347_("LeftX", 100);
			player.getPersistentData().m_128347_("LeftZ", -100);
			player.getPersistentData().m_128347_("LeftDim", dim);
			use(player, homebox);
			assertAt(player, left.get(dim), 100, 256, -100);
			assertEffect(player, 480);
		}
		// Any other LeftDim, 3, 0.5 or -1, stops the trip back: the player stays, Left is
		// untouched and nothing is sent, but the spot is still saved.
		for (double dim : new double[] { 3, 0.5, -1 }) {
			start();
			player.m_8999_(server.m_129880_(homebox.key()), 5, 80, 6, 0, 0);
			putLeft(100, 70, -100, dim);
			use(player, homebox);
			assertAt(player, homebox.key(), 5, 80, 6);
			assertSaved(player, homebox.spot(), 5, 80, 6);
			assertSaved(player, "Left", 100, 70, -100);
			assertTrue(player.f_8906_.sent.isEmpty());
		}
	}

	@ParameterizedTest
	@MethodSource("homeboxes")
	void aLevelChangeSendsItsPacketsInOrder(Homebox homebox) {
		MobEffectInstance speed = new MobEffectInstance(new MobEffect("speed"), 100, 1, false, true);
		MobEffectInstance falling = new MobEffectInstance(MobEffects.f_19591_, 60, 0, false, false);
		player.m_7292_(speed);
		player.m_7292_(falling);
		use(player, homebox);
		// A level change sends exactly these, in order: the game event with value 0, the
		// abilities, one update per effect held before the trip in the order added, then level
		// event 1032 at the origin; the effect the trip gives sends no packet here.
		assertEquals(List.of(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0),
				new ClientboundPlayerAbilitiesPacket(player.m_150110_()), new ClientboundUpdateMobEffectPacket(player.m_142049_(), speed),
				new ClientboundUpdateMobEffectPacket(player.m_142049_(), falling), new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false)),
				player.f_8906_.sent);
	}

	@ParameterizedTest
	@MethodSource("homeboxes")
	void aUseInAnotherLevelChangesNothing(Homebox homebox) {
		// Any homebox dimension but the item's own will do; the desert item is tested from the
		// home dimension instead.
		String other = homebox.dimension().equals("homebox:home_desert") ? "homebox:home" : "homebox:home_desert";
		ResourceKey<Level> otherKey = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(other));
		player.m_8999_(server.m_129880_(otherKey), 5, 80, 6, 0, 0);
		putLeft(100, 70, -100, 0);
		// The tag's text lists every key and value, so an equal string afterwards means no data
		// changed.
		String data = player.getPersistentData().toString();
		use(player, homebox);
		assertAt(player, otherKey, 5, 80, 6);
		assertEquals(data, player.getPersistentData().toString());
		assertTrue(player.f_8906_.sent.isEmpty());
		assertEffect(player, 0);
	}

	@ParameterizedTest
	@MethodSource("homeboxes")
	void anEntityThatIsNoServerPlayerOnlyMovesWithinItsLevel(Homebox homebox) throws ReflectiveOperationException {
		Player entity = new Player(server.m_129880_(Level.f_46429_)) {
		};
		entity.m_6021_(3, 70, 4);
		use(entity, homebox);
		// It moves to (0, y, 0) but stays in f_46429_, index 1 in the LeftDim order.
		assertAt(entity, Level.f_46429_, 0, homebox.y(), 0);
		assertSaved(entity, "Left", 3, 70, 4);
		assertEquals(1, entity.getPersistentData().m_128459_("LeftDim"));
		assertEffect(entity, homebox.ticks());

		// The first word of the item id, capitalised: "home_teleporter" gives "Home",
		// "nether_homebox" gives "Nether".
		String procedure = Character.toUpperCase(homebox.item().charAt(0)) + homebox.item().substring(1, homebox.item().indexOf('_'));
		Class<?> type = Class.forName("net.mcreator.homebox.procedures." + procedure + "TeleporterRightClickedInAirProcedure");
		// The cast passes one null argument rather than a null varargs array; a null entity must
		// not throw.
		assertDoesNotThrow(() -> type.getMethod("execute", Entity.class).invoke(null, (Object) null));
	}

	@ParameterizedTest
	@MethodSource("homeboxes")
	void withoutItsLevelThePlayerMovesWithinItsOwn(Homebox homebox) {
		// With the item's level removed, the player still moves to (0, y, 0) and gets the effect,
		// but in the join level and with no packet sent.
		server.levels.remove(homebox.key());
		player.m_6021_(12, 70, -8);
		use(player, homebox);
		assertAt(player, Level.f_46428_, 0, homebox.y(), 0);
		assertEffect(player, homebox.ticks());
		assertTrue(player.f_8906_.sent.isEmpty());
	}
}
