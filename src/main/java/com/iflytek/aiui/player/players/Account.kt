/*
 * The account object of a user-info reply, which carries the account's record.
 */
package com.iflytek.aiui.player.players

class Account {
    var account_data: AccountRecord? = null
}
