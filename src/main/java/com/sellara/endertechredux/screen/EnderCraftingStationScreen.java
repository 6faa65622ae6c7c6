/*
 * Draws the ender crafting station screen: a background texture centred in the window plus a
 * progress arrow driven by the menu. The arrow mode and the scaled width come from the menu on
 * every frame. m_88315_ calls m_280273_, then the superclass render, then m_280072_, in that
 * order. Closing the screen notifies the menu's block entity before the superclass close runs.
 */
package com.sellara.endertechredux.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EnderCraftingStationScreen extends AbstractContainerScreen<EnderCraftingStationMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("endertechredux", "textures/gui/ender_crafting_station_gui.png");
    /**
     * Kept so that renderProgressArrow and m_7379_ can reach the menu's crafting state and its
     * block entity.
     */
    EnderCraftingStationMenu menu;

    public EnderCraftingStationScreen(EnderCraftingStationMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        menu = pMenu;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Assigned after super.m_7856_ so these offsets are the values that stay in place.
        this.f_97731_ = 70;
        this.f_97729_ = 6;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Centres the image. Example: if f_96543_ is 400 and f_97726_ is 176, then x = (400 - 176)
        // / 2 = 112.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        renderProgressArrow(guiGraphics, x, y);
    }

    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        if(menu.isCrafting()) {
            // In arrow mode 1 the 20x15 arrow from texture (176, 0) is drawn whole, and a second
            // bar 7 pixels high from (176, 15) grows with progress. In any other mode the first
            // arrow itself grows.
            if (menu.getArrowNum() == 1) {
                guiGraphics.m_280218_(TEXTURE, x + 47, y + 36, 176, 0, 20, 15);
                // The +1 means a scaled progress of 0 still draws one pixel of width.
                guiGraphics.m_280218_(TEXTURE, x + 93, y + 40, 176, 15, menu.getScaledProgress() + 1, 7);
            } else {
                guiGraphics.m_280218_(TEXTURE, x + 47, y + 36, 176, 0, menu.getScaledProgress() + 1, 15);
            }
        }
    }


    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    public void m_7379_() {
        // The block entity is notified before the superclass close runs.
        menu.blockEntity.onClose();
        super.m_7379_();
    }
}
