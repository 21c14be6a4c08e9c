// Stand-in for the MQTT broker of MqttManager (tcp://mqtt.travel.example:1883): moquette in-process
// on a free 127.0.0.1 port, in memory, anonymous.
package backend;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class MqttBroker {
    private final Server server = new Server();
    private int port;

    static MqttBroker start() throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        // A free port chosen here: asking moquette for the port it bound races with its start-up.
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        p.setProperty("port", String.valueOf(port));
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        MqttBroker b = new MqttBroker();
        b.port = port;
        b.server.startServer(new MemoryConfig(p));
        return b;
    }

    /** The broker URL for MqttManager. */
    public String url() {
        return "tcp://127.0.0.1:" + port;
    }

    public void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload.getBytes(StandardCharsets.UTF_8))).build(), "backend");
    }

    void stop() {
        server.stopServer();
    }
}
