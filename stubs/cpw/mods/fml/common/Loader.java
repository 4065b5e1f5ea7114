// Stand-in for FML's mod loader (Forge can't be had here), and the start of the stand-in game: it makes the
// client (a world with a player in it), loads a mod as FML would and prints what the mod registered.
// Usage: Loader [mod class], by default com.valnoren.Main.
package cpw.mods.fml.common;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.MinecraftForge;

public class Loader
{
	private static final Map<Class<?>, ModMetadata> LOADED = new HashMap<Class<?>, ModMetadata>();
	private static final Map<Class<?>, Object> INSTANCES = new HashMap<Class<?>, Object>();

	/**
	 * Loads a mod once, as FML does: makes its @Mod class, fills its @Mod.Instance and client @SidedProxy
	 * fields, reads its language file, then runs its pre-init and init handlers. Returns its metadata.
	 */
	public static ModMetadata loadMod(Class<?> modClass) throws Exception
	{
		if (LOADED.containsKey(modClass))
			return LOADED.get(modClass);
		Mod mod = modClass.getAnnotation(Mod.class);
		Object instance = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields())
		{
			field.setAccessible(true);
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(instance, instance);
			if (field.isAnnotationPresent(SidedProxy.class))
				field.set(instance, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		}
		InputStream lang = modClass.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_US.lang");
		if (lang != null)
			try
			{
				I18n.load(lang);
			}
			finally
			{
				lang.close();
			}
		// Only modId and version are filled here; FML also reads the mod's mcmod.info for name,
		// authors and the like, so those stay unset unless the pre-init handler sets them.
		ModMetadata metadata = new ModMetadata();
		metadata.modId = mod.modid();
		metadata.version = mod.version();
		runHandlers(instance, new FMLPreInitializationEvent(metadata));
		// No post-init event follows, unlike FML, which sends FMLPostInitializationEvent after
		// init.
		runHandlers(instance, new FMLInitializationEvent());
		LOADED.put(modClass, metadata);
		INSTANCES.put(modClass, instance);
		return metadata;
	}

	private static void runHandlers(Object mod, Object event) throws Exception
	{
		for (Method method : mod.getClass().getDeclaredMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}

	public static void main(String[] args) throws Exception
	{
		Minecraft mc = Minecraft.start("Player");
		Class<?> modClass = Class.forName(args.length > 0 ? args[0] : "com.valnoren.Main");
		ModMetadata meta = loadMod(modClass);
		System.out.println("Stand-in client started: player " + mc.field_71439_g.getDisplayName() + " in a new world");
		System.out.println("Loaded mod " + modClass.getAnnotation(Mod.class).modid() + " " + modClass.getAnnotation(Mod.class).version());
		System.out.println("  name:        " + meta.name);
		System.out.println("  modId:       " + meta.modId);
		System.out.println("  version:     " + meta.version);
		System.out.println("  authors:     " + meta.authorList);
		System.out.println("  description: " + meta.description);
		System.out.println("  logo:        " + meta.logoFile);
		for (Map.Entry<String, ?> item : GameRegistry.items.entrySet())
			System.out.println("Item:     " + item.getKey() + " = " + I18n.func_135052_a(item.getKey() + ".name"));
		for (Object recipe : GameRegistry.recipes)
			System.out.println("Recipe:   " + recipe);
		for (Map.Entry<Class<?>, String> entity : EntityRegistry.entities.entrySet())
			System.out.println("Entity:   " + entity.getValue() + " " + entity.getKey().getName());
		for (Map.Entry<?, ?> renderer : RenderingRegistry.renderers.entrySet())
			System.out.println("Renderer: " + ((Class<?>) renderer.getKey()).getSimpleName() + " -> " + renderer.getValue().getClass().getName());
		for (Object handler : MinecraftForge.EVENT_BUS.handlers)
			System.out.println("Events:   " + handler.getClass().getName());
		System.out.println("GUIs:     " + NetworkRegistry.INSTANCE.getGuiHandler(INSTANCES.get(modClass)).getClass().getName());
	}
}
