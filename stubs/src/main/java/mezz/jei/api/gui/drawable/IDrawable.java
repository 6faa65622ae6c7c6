// Stand-in for JEI's IDrawable: a background or icon (nothing is drawn here).
package mezz.jei.api.gui.drawable;

public interface IDrawable {}
