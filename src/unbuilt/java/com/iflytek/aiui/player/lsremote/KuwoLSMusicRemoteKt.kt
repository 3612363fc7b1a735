package com.iflytek.aiui.player.lsremote
