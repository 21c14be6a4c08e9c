// Stand-in for the MQTT broker of MqttManager (tcp://mqtt.travel.example:1883): moquette in-process
// on a free 127.0.0.1 port, in memory, anonymous.
package backend;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class MqttBroker {
    private final Server server = new Server();

    static MqttBroker start() throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "0");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        MqttBroker b = new MqttBroker();
        b.server.startServer(new MemoryConfig(p));
        return b;
    }

    /** The broker URL for MqttManager. */
    public String url() {
        return "tcp://127.0.0.1:" + server.getPort();
    }

    public void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload.getBytes(StandardCharsets.UTF_8))).build(), "backend");
    }

    void stop() {
        server.stopServer();
    }
}
