// Stand-in for FML's SimpleNetworkWrapper (FML cannot be had here): writes each message into a
// netty buffer with toBytes, reads a fresh instance with fromBytes and hands it to the handler
// registered for the receiving side. A client-bound message reaches the local client's handler
// when it is for the local player, and is kept in the player's received list otherwise.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
	private final Map<Class, Integer> discriminators = new HashMap<Class, Integer>();
	private final Map<Integer, Class> messages = new HashMap<Integer, Class>();
	private final Map<Side, Map<Integer, IMessageHandler>> handlers = new HashMap<Side, Map<Integer, IMessageHandler>>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType,
			int discriminator, Side side) {
		discriminators.put(requestMessageType, discriminator);
		messages.put(discriminator, requestMessageType);
		if (!handlers.containsKey(side))
			handlers.put(side, new HashMap<Integer, IMessageHandler>());
		try {
			handlers.get(side).put(discriminator, messageHandler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void sendToServer(IMessage message) {
		Minecraft mc = Minecraft.func_71410_x();
		sendAs(MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(mc.field_71439_g.func_70005_c_()), message);
	}

	/** Stand-in only: a server-bound message sent by the client of that player. */
	public void sendAs(EntityPlayerMP sender, IMessage message) {
		deliver(message, Side.SERVER, new NetHandlerPlayServer(sender));
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(player.func_70005_c_()))
			deliver(message, Side.CLIENT, null);
		else
			player.received.add(transfer(message));
	}

	private void deliver(IMessage message, Side side, NetHandlerPlayServer handler) {
		IMessage received = transfer(message);
		// The handler runs at once on this thread and its reply is dropped; FML runs it from the
		// network and sends a non-null reply back.
		handlers.get(side).get(discriminators.get(received.getClass())).onMessage(received, new MessageContext(handler));
	}

	private IMessage transfer(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		try {
			IMessage received = (IMessage) messages.get((int) buf.readByte()).newInstance();
			received.fromBytes(buf);
			return received;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
