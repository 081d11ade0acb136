// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.*;

public abstract class Level {
    private static final BlockState AIR = new BlockState(Material.AIR);
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final boolean isClientSide;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean m_5776_() {
        return this.isClientSide;
    }

    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || this.entities.contains(entity)) {
            return false;
        }
        entity.f_19853_ = this;
        this.entities.add(entity);
        this.onEntityAdded(entity);
        return true;
    }

    protected void onEntityAdded(Entity entity) {
    }

    public void onEntityRemoved(Entity entity) {
        this.entities.remove(entity);
    }

    public List<Entity> getAllEntities() {
        return List.copyOf(this.entities);
    }

    @Nullable
    public Entity m_6815_(int id) {
        return this.entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
    }

    @Nullable
    protected Entity entityByUuid(UUID uuid) {
        return this.entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    @Nullable
    public Player m_46003_(UUID uuid) {
        return this.entityByUuid(uuid) instanceof Player player ? player : null;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, @Nullable AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : this.entities) {
            if (type.isInstance(e) && (box == null || e.m_20191_().m_82381_(box)) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        return this.m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    public BlockState m_8055_(BlockPos pos) {
        return this.blocks.getOrDefault(pos, AIR);
    }

    /**
     * The flags are ignored, unlike Minecraft, which uses them to decide on updates.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) {
            return this.blocks.remove(pos) != null;
        }
        this.blocks.put(pos, state);
        return true;
    }

    /**
     * Fixed at -64 here, unlike Minecraft, where the minimum build height comes from the dimension
     * type.
     */
    public int m_141937_() {
        return -64;
    }

    /**
     * Ignores the heightmap type and scans stored blocks in the column, where Minecraft reads the
     * chunk's heightmap.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int height = this.m_141937_();
        for (Map.Entry<BlockPos, BlockState> block : this.blocks.entrySet()) {
            BlockPos pos = block.getKey();
            if (pos.m_123341_() == x && pos.m_123343_() == z) {
                height = Math.max(height, pos.m_123342_() + 1);
            }
        }
        return height;
    }

    /**
     * Samples about 20 points per block and treats each non-air block as a full cube, unlike
     * Minecraft, which steps through blocks against their shapes.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_();
        Vec3 way = context.m_45693_().m_82546_(from);
        int steps = Math.max(1, (int) Math.ceil(way.m_82553_() * 20.0D));
        BlockPos previous = new BlockPos(from.f_82479_, from.f_82480_, from.f_82481_);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.m_82549_(way.m_82490_((double) i / steps));
            BlockPos pos = new BlockPos(point.f_82479_, point.f_82480_, point.f_82481_);
            BlockState state = this.m_8055_(pos);
            if (!state.m_60795_() && (!state.m_60767_().m_76332_() || context.hitsFluids())) {
                return new BlockHitResult(point, face(previous, pos), pos, false);
            }
            previous = pos;
        }
        Vec3 to = context.m_45693_();
        return BlockHitResult.m_82426_(to, Direction.UP, new BlockPos(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    private static Direction face(BlockPos from, BlockPos to) {
        if (from.m_123342_() != to.m_123342_()) return from.m_123342_() > to.m_123342_() ? Direction.UP : Direction.DOWN;
        if (from.m_123341_() != to.m_123341_()) return from.m_123341_() > to.m_123341_() ? Direction.EAST : Direction.WEST;
        return from.m_123343_() > to.m_123343_() ? Direction.SOUTH : Direction.NORTH;
    }

    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance();
    }

    /**
     * Empty here, while Minecraft plays or broadcasts the sound.
     */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
