package com.tt.travel_and.brireto;

import com.tt.travel_and.testing.Servers;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Rule;
import org.junit.Test;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class BackendBrokerTest {
    @Rule
    public Servers servers = new Servers();

    @Test
    public void publishReachesPassengerTopic() throws Exception {
        BlockingQueue<String> got = new ArrayBlockingQueue<>(1);
        MqttClient client = new MqttClient(System.getProperty("travel.mqtt.url"), "passenger-7", new MemoryPersistence());
        client.connect();
        client.subscribe("passenger/7", 2, (topic, message) -> got.add(topic + " " + new String(message.getPayload())));
        servers.backend.publish("7", "{\"type\":\"1001\",\"content\":\"\"}");
        assertEquals("passenger/7 {\"type\":\"1001\",\"content\":\"\"}", got.poll(10, TimeUnit.SECONDS));
        client.disconnect();
        client.close();
    }
}
