/*
 * Finds the launcher activity through PackageManager's launch intent instead of naming it. It
 * starts that activity with no login, under an AppSession, and asserts that it starts
 * LoginActivity next. It then builds LoginActivity from that intent and prints its visible texts,
 * hints and ids. If LoginActivity cannot start, the exception is printed instead.
 */
package com.pelterio.wms

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pelterio.wms.ui.activity.LoginActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start, as the README's start command runs it: the WMS server replacement, then the
 * manifest's launcher activity under Robolectric. Prints where it lands and what that screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Starts the server before the test and clears prefs and Koin after it, so no login carries
     * over from another test.
     */
    @get:Rule val app = AppSession()

    @Test
    fun launcherRoutesToLoginWhenNobodyIsLoggedIn() {
        val context = ApplicationProvider.getApplicationContext<WMSApplication>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val routing = Robolectric.buildActivity(launcher, launch).setup().get()
        // Advances the main looper by 600 ms of virtual time, so work posted with delays up to
        // then runs before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val next: Intent = shadowOf(routing).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        println("WMS server replacement: http://127.0.0.1:${app.server.port}/")
        println("Started ${routing.javaClass.simpleName} (the launcher); it routed to ${LoginActivity::class.java.simpleName}.")
        // runCatching keeps a failed start of LoginActivity from failing the test, since the
        // routing is already asserted; the failure is printed instead.
        runCatching { Robolectric.buildActivity(LoginActivity::class.java, next).setup().get() }
            .onSuccess { println("LoginActivity shows:"); describe(it.window.decorView, "  ") }
            .onFailure { println("The start stops at LoginActivity: $it") }
    }

    private fun describe(view: View, indent: String) {
        // A hidden view stops the recursion, so its whole subtree is skipped.
        if (view.visibility != View.VISIBLE) return
        // E.g. a TextView reading Sign in with hint Email adds "Sign in" hint "Email"; any other
        // view adds nothing.
        val text = (view as? TextView)?.let { " \"${it.text}\"" + (it.hint?.let { h -> " hint \"$h\"" } ?: "") } ?: ""
        // getResourceEntryName throws for ids missing from resources; in that case no id is
        // printed.
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        if (text.isNotEmpty() || id.isNotEmpty()) println("$indent${view.javaClass.simpleName}$id$text")
        // Children keep the same indent, so the output is a flat depth-first list.
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), indent)
    }
}
