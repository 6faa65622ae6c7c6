// Stand-in for JEI's IFocusGroup: the ingredients being looked up (always empty here).
package mezz.jei.api.recipe;

public interface IFocusGroup {}
