#!/bin/bash
# Unpacks the AARs Maven copied (classes onto the class paths, res for aapt) and
# compiles src/main/res with aapt into target/resources.ap_ and the R classes.
set -e
target=$1
framework=$2
unpack() { # $1 AAR folder, $2 where its classes go
  for aar in "$1"/*/*.aar; do
    [ -e "$aar" ] || continue
    dir=$(dirname "$aar")
    [ -e "$dir/.done" ] && continue
    (cd "$dir" && unzip -qo "$(basename "$aar")")
    mkdir -p "$2"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    touch "$dir/.done"
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-classes"
res=() packages=lib.base.ui.common
for dir in "$target"/aars/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"
# R2: the kit's view ids and layouts as constants equal to R's, for annotations
r="$target/generated-sources/r/cn/jgt/chat/R.java"
mkdir -p "$target/generated-sources/r/cn/brimetec/chat/kit"
awk 'BEGIN { print "package cn.brimetec.chat.kit;\n\npublic final class R2 {" }
  /public static final class (id|layout) \{/ { print; on = 1; next }
  on && /^    \}/ { print "    }"; on = 0; next }
  on && /public static final int / { print }
  END { print "}" }' "$r" > "$target/generated-sources/r/cn/brimetec/chat/kit/R2.java"
