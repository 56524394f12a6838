/*
 * Groups the codec, the channel and the work queue that remote calls go through.
 */
package remote;

import serial.Codec;
import util.WorkQueue;

public final class DataService {
    public final Codec codec;
    public final Channel channel;
    public final WorkQueue workQueue;

    public DataService(Codec codec, Channel channel, WorkQueue workQueue) {
        this.codec = codec;
        this.channel = channel;
        this.workQueue = workQueue;
    }
}
