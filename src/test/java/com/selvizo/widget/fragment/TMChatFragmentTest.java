/*
 * The test signs in, opens the chat route and waits for its WebView to record a loaded address. It
 * then checks that address's query fields and fetches it over plain HTTP to see what the server
 * answers for it.
 */
package com.selvizo.widget.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The live chat as its link opens it for a signed-in user: the chat address from the config, with
 * the customer's name and service number filled in, loads the server's chat about that number.
 */
@RunWith(RobolectricTestRunner.class)
public class TMChatFragmentTest {

    @Test
    public void theChatLoadsTheServersChatAboutTheUsersNumber() throws Exception {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));

        Activity page = AppDriver.open("/tm_chat/index");
        assertTrue(AppDriver.page(page) instanceof TMChatFragment);
        WebView web = AppDriver.first(page.getWindow().getDecorView(), WebView.class);
        String[] url = new String[1];
        assertTrue(AppDriver.runUntil(() -> (url[0] = shadowOf(web).getLastLoadedUrl()) != null, 10000));
        // The name is the first query field, percent-encoded with its space as %20; the "&" after
        // it makes sure the name ends there.
        assertTrue(url[0], url[0].startsWith(AppDriver.server().baseUrl() + "/app/webchat?name=Demo%20User&"));
        // serviceNumber must be followed directly by timestamp, whose value is not checked.
        assertTrue(url[0], url[0].contains("&serviceNumber=123456789&timestamp="));
        // The test asks the server for the page at that address itself and checks the chat text it
        // returns.
        String chat = fetch(url[0]);
        assertTrue(chat, chat.contains("Hello, Demo User"));
        assertTrue(chat, chat.contains("Chat about 123456789"));
    }

    /**
     * Reads the whole response body as UTF-8; getInputStream throws for an error status, which
     * fails the test.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
