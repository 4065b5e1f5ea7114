// Stand-in for FML's GameRegistry (Forge can't be had here): registered items and shaped recipes, and the
// crafting table's match of a 3x3 grid against them.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry
{
	/** Host side: the items by the name they were registered under, and the recipes in order. */
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final List<Recipe> recipes = new ArrayList<Recipe>();

	public static void registerItem(Item item, String name)
	{
		items.put(name, item);
	}

	/** The rows of the shape, then each character with the stack it stands for. */
	public static void addRecipe(ItemStack output, Object... params)
	{
		Recipe recipe = new Recipe(output);
		int i = 0;
		for (; params[i] instanceof String; i++)
			recipe.rows.add((String) params[i]);
		for (; i < params.length; i += 2)
			recipe.keys.put((Character) params[i], (ItemStack) params[i + 1]);
		recipes.add(recipe);
	}

	/** Host side: what the 3x3 grid (row by row, null where empty) crafts, or null. */
	public static ItemStack findMatchingRecipe(ItemStack... grid)
	{
		for (Recipe recipe : recipes)
			for (int dy = 0; dy + recipe.rows.size() <= 3; dy++)
				for (int dx = 0; dx + recipe.rows.get(0).length() <= 3; dx++)
					if (recipe.matches(grid, dx, dy))
						return new ItemStack(recipe.output.func_77973_b(), recipe.output.field_77994_a);
		return null;
	}

	public static class Recipe
	{
		private final ItemStack output;
		private final List<String> rows = new ArrayList<String>();
		private final Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();

		Recipe(ItemStack output)
		{
			this.output = output;
		}

		private boolean matches(ItemStack[] grid, int dx, int dy)
		{
			for (int y = 0; y < 3; y++)
				for (int x = 0; x < 3; x++)
				{
					boolean inside = y >= dy && y - dy < this.rows.size() && x >= dx && x - dx < this.rows.get(0).length();
					ItemStack want = inside ? this.keys.get(this.rows.get(y - dy).charAt(x - dx)) : null;
					ItemStack have = grid[y * 3 + x];
					if (want == null ? have != null : have == null || have.func_77973_b() != want.func_77973_b() || have.func_77960_j() != want.func_77960_j())
						return false;
				}
			return true;
		}

		@Override
		public String toString()
		{
			return this.rows + " " + this.keys + " -> " + this.output;
		}
	}
}
