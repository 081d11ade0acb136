// Stand-in for GeckoLib 3's AnimatedGeoModel.
package software.bernie.geckolib3.model;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.geo.render.built.GeoBone;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private final AnimationProcessor processor = new AnimationProcessor();
    private final Map<ResourceLocation, List<GeoBone>> models = new HashMap<>();
    private final Map<ResourceLocation, Map<String, Double>> animations = new HashMap<>();
    private List<GeoBone> currentModel = List.of();

    public abstract ResourceLocation getModelResource(T object);

    public abstract ResourceLocation getTextureResource(T object);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public AnimationProcessor getAnimationProcessor() {
        return this.processor;
    }

    public List<GeoBone> getModel(ResourceLocation location) {
        List<GeoBone> bones = this.models.computeIfAbsent(location, l -> {
            Map<String, GeoBone> byName = new HashMap<>();
            List<GeoBone> loaded = new ArrayList<>();
            // Only bone names and parents are read; GeckoLib also builds each bone's cubes, pivot
            // and rotation from this file.
            JsonObject geometry = read(l).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            for (JsonElement element : geometry.getAsJsonArray("bones")) {
                JsonObject json = element.getAsJsonObject();
                GeoBone bone = new GeoBone(json.get("name").getAsString(), json.has("parent") ? byName.get(json.get("parent").getAsString()) : null);
                byName.put(bone.getName(), bone);
                loaded.add(bone);
            }
            return loaded;
        });
        if (bones != this.currentModel) {
            this.currentModel = bones;
            this.processor.clearModelRendererList();
            bones.forEach(this.processor::registerModelRenderer);
        }
        return bones;
    }

    @SuppressWarnings("unchecked")
    public void setLivingAnimations(T animatable, int instanceId, AnimationEvent<T> event, double tick) {
        this.getModel(this.getModelResource(animatable));
        Map<String, Double> lengths = this.animations.computeIfAbsent(this.getAnimationResource(animatable), l -> {
            Map<String, Double> loaded = new HashMap<>();
            read(l).getAsJsonObject("animations").entrySet().forEach(e -> {
                JsonElement length = e.getValue().getAsJsonObject().get("animation_length");
                // A missing animation_length gives 0 here; GeckoLib works the length out from the
                // keyframes.
                loaded.put(e.getKey(), length == null ? 0.0 : length.getAsDouble() * 20.0);
            });
            return loaded;
        });
        for (GeoBone bone : this.currentModel) {
            bone.setRotationX(0.0F);
            bone.setRotationY(0.0F);
        }
        for (AnimationController<?> controller : animatable.getFactory().getOrCreateAnimationData(instanceId).getAnimationControllers().values()) {
            ((AnimationController<T>) controller).process(event, tick, lengths);
        }
        this.setCustomAnimations(animatable, instanceId, event);
    }

    public void setCustomAnimations(T animatable, int instanceId, AnimationEvent animationEvent) {
    }

    private JsonObject read(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        // Read straight from the classpath; GeckoLib loads these files through Minecraft's
        // resource manager.
        try (InputStream in = this.getClass().getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing resource " + path);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
