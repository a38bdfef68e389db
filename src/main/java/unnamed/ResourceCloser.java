package unnamed;

/**
 * Signals its channel once when closed.
 */
public final class ResourceCloser implements ChannelHandle {

    public final SignalChannel channel = Builders.newChannel(0, 0, 7);

    @Override
    public final void close() {
        // Every call to close sends the unit value. The result of trySend is ignored.
        this.channel.trySend(UnitResult.INSTANCE);
    }
}
