package com.lansadex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chenwenlv.module_tianxing.server.TextApiServer
import com.lansadex.module_home.model.dao.DiaryDB
import com.lansadex.module_huiYi.model.RecordDB
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.nio.file.Paths
import java.time.Duration

/**
 * Runs the main looper, moving its clock on so animations end, until condition holds, while
 * background work (Room, HTTP) goes on.
 */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/**
 * The databases are kept in statics, which outlive each test's application: forget them.
 */
fun forgetDatabases() {
    listOf(DiaryDB::class.java, RecordDB::class.java).forEach { db ->
        db.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}

/**
 * Starts the text API stand-in on this machine and points the app at it.
 */
fun startTextApi(): TextApiServer = TextApiServer.start(0, Paths.get("stubs/tianxing/words.txt")).also {
    System.setProperty("tianxing.baseUrl", it.baseUrl())
}

/**
 * Builds and shows the activity that the given one started last, as Android would.
 */
fun <T : Activity> startNext(from: Activity, cls: Class<T>): ActivityController<T> {
    val intent: Intent = shadowOf(from).nextStartedActivity
    check(intent.component?.className == cls.name) { "started ${intent.component}" }
    return Robolectric.buildActivity(cls, intent).setup()
}

/**
 * Lays out the list at a full screen's size, so all its rows are bound.
 */
fun RecyclerView.layOut(): RecyclerView = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}
