/*
 * Item whose m_7203_ override runs SavannaTeleporterRightClickedInAirProcedure on the acting
 * player. The constructor fixes its Properties, and the two other overrides return constants no
 * matter which stack is passed.
 */
package net.mcreator.homebox.item;

import net.mcreator.homebox.procedures.SavannaTeleporterRightClickedInAirProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class SavannaHomeboxItem extends Item {
	public SavannaHomeboxItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is computed before the procedure and returned as is, so the procedure
		// acts only through the player; the world and hand arguments are not given to it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		SavannaTeleporterRightClickedInAirProcedure.execute(entity);
		return ar;
	}
}
