package com.zendemex.features.standalonewallet.landing.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the standalone wallet screen, an activity whose whole content is set with Compose.
 */
abstract class BaseComposeViewAccessibilityActivity : AppCompatActivity()
