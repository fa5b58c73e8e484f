package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import host.AppHost;
import net.jaltemex.xcg.ui.activity.MainActivity;

public class WorkTest extends AppTestCase {

    @Test
    public void explore() {
        Intent main = LoginFlow.logIn(PHONE, PASSWORD);
        assertEquals(MainActivity.class.getName(), className(main));
        Activity a = AppHost.follow(main);
        AppHost.settle(2000);
        System.out.println("STARTED " + nextStarted());
    }
}
