/*
 * Draws the fluidiser station screen: a centred background texture and, while the menu reports
 * crafting, a horizontal bar whose width follows progress. Label offsets are set after the
 * superclass init. Closing the screen notifies the menu's block entity before the superclass
 * close.
 */
package com.sellara.endertechredux.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class FluidiserStationScreen extends AbstractContainerScreen<FluidiserStationMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("endertechredux", "textures/gui/fluidiser_station_gui.png");
    /**
     * Kept so that m_7379_ can reach the block entity through the menu.
     */
    FluidiserStationMenu menu;

    public FluidiserStationScreen(FluidiserStationMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        menu = pMenu;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Set after super.m_7856_ so these offsets are the values that remain.
        this.f_97731_ = 70;
        this.f_97729_ = 6;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Centres vertically. Example: if f_96544_ is 300 and f_97727_ is 166, then y = (300 -
        // 166) / 2 = 67.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        renderProgressArrow(guiGraphics, x, y);
    }

    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        if(this.f_97732_.isCrafting()) {
            // The bar is 7 pixels high, taken from texture column 176, and one pixel wider than
            // the scaled progress, so progress 0 still shows one pixel.
            guiGraphics.m_280218_(TEXTURE, x + 87, y + 42, 176, 0, this.f_97732_.getScaledProgress() + 1, 7);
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
        // The block entity is told about the close before the superclass close runs.
        menu.blockEntity.onClose();
        super.m_7379_();
    }
}
